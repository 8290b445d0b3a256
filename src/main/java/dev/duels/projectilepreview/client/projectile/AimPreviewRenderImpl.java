/*
 * Draws the predicted flight path of each projectile the held item would launch. The path runs
 * AimProfiles.match, then the matched profile's start position and velocities, then
 * TrajectorySim.simulate with the profile's gravity, drag, step count and step time, then
 * RenderUtils. The call returns early without drawing when there is no world, player, held item,
 * matching profile or velocity.
 */
package dev.duels.projectilepreview.client.projectile;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public final class AimPreviewRenderImpl {

    private AimPreviewRenderImpl() {
    }

    /**
     * tickDelta goes to the profile, so the start position and velocities are taken at the current
     * partial tick.
     */
    public static void render(class_4587 matrices,
                              class_4597 consumers,
                              class_4184 camera,
                              float tickDelta) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        class_746 player = client.field_1724;
        if (player == null) return;

        class_1799 stack = player.method_6047();
        if (stack.method_7960()) return;

        AimProfiles.Profile p = AimProfiles.match(player, stack);
        if (p == null) return;

        class_243 start = p.startPos(player, tickDelta);
        List<class_243> vels = p.startVels(player, stack, tickDelta);
        if (vels == null || vels.isEmpty()) return;

        // The camera position is read once, so every path and hit overlay is drawn against the
        // same origin.
        class_243 camPos = camera.method_19326();

        // All velocities share one start point and are simulated separately. A null velocity, a
        // null result, or a result with fewer than two points is skipped, because a polyline needs
        // at least two points.
        for (class_243 v0 : vels) {
            if (v0 == null) continue;

            TrajectorySim.Result res = TrajectorySim.simulate(
                    player,
                    start,
                    v0,
                    p.gravity(),
                    p.drag(),
                    p.steps(),
                    p.stepTime()
            );

            if (res == null || res.points().size() < 2) continue;

            RenderUtils.drawPolyline(matrices, consumers, res.points(), camPos);

            // The hit overlay is drawn only when the simulation reports a hit.
            if (res.hit() != null) {
                RenderUtils.drawHitOverlay(matrices, consumers, res.hit(), camPos);
            }
        }
    }
}

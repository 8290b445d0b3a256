/*
 * Builds one shared render layer named projectilepreview_filled_quads with a 256 buffer size and a
 * fixed set of render-state settings. It is created once when the class loads and is reused
 * through the static FILLED_QUADS field.
 */
package dev.duels.projectilepreview.client.projectile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4668;

@Environment(EnvType.CLIENT)
public final class PreviewRenderLayers {
    /**
     * The private constructor keeps this holder of static state from being instantiated.
     */
    private PreviewRenderLayers() {
    }

    /**
     * A filled-quads layer.
     */
    public static final class_1921 FILLED_QUADS = class_1921.method_24049(
            "projectilepreview_filled_quads",
            class_290.field_1576,
            class_293.class_5596.field_27382,
            256,
            false,
            true,
            class_1921.class_4688.method_23598()
                    .method_34578(class_4668.field_29442)
                    .method_23615(class_4668.field_21370)
                    .method_23603(class_4668.field_21345)
                    .method_23604(class_4668.field_21348)
                    .method_23616(class_4668.field_21350)
                    .method_23617(false)
    );
}

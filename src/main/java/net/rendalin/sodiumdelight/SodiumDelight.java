/*
 * Mod entry point; its constructor only creates a CropRendererOptimizer and keeps no reference to
 * it.
 */
package net.rendalin.sodiumdelight;

import net.minecraftforge.fml.common.Mod;
import net.rendalin.sodiumdelight.client.renderer.CropRendererOptimizer;

@Mod("sodiumdelight")
public class SodiumDelight {
    public SodiumDelight() {
        new CropRendererOptimizer();
    }
}

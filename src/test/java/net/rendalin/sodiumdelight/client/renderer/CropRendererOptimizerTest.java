/*
 * Each test gives the shared Minecraft a fresh level and player, places blocks by id, renders a
 * frame and checks the returned vertex lines.
 */
package net.rendalin.sodiumdelight.client.renderer;

import static net.minecraft.client.Minecraft.frame;
import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;
import net.rendalin.sodiumdelight.SodiumDelight;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CropRendererOptimizerTest {
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();
    private final ClientLevel level = new ClientLevel();

    @BeforeClass
    public static void startMod() { new SodiumDelight(); }

    @Before
    public void enterWorld() {
        MINECRAFT.f_91073_ = level;
        MINECRAFT.f_91074_ = new LocalPlayer(new Vec3(0.5, 64, 0.5));
        level.put("minecraft:torchflower_crop", 3, 64, 0);
    }

    @Test
    public void drawsCropsByDistanceOnceAFrameWithAPlayer() throws Exception {
        level.put("farmersdelight:rice_crop", 15, 64, 15);
        level.put("minecraft:wheat", 1, 64, 1);
        level.put("othermod:rice_crop", 2, 64, 2);
        level.put("minecraft:pitcher_crop", 17, 64, 0);
        // Lines are sorted as text, so CUTOUT comes before SOLID and the order in which vertices
        // are emitted is not tested.
        var drawn = frame().stream().sorted().toList();
        // Expected: one white CUTOUT vertex at the torchflower plus eight tinted SOLID corners
        // from 15,64,15 to 16,65,16 for the farmersdelight rice; the other blocks add none.
        assertEquals(9, drawn.size());
        assertEquals("CUTOUT 3.0 64.0 0.0 1.00 1.00 1.00 1.00", drawn.get(0));
        assertEquals("SOLID 15.0 64.0 15.0 0.30 0.69 0.31 1.00", drawn.get(1));
        assertEquals("SOLID 16.0 65.0 16.0 0.30 0.69 0.31 1.00", drawn.get(8));
        MINECRAFT.f_91074_ = null;
        assertEquals(0, frame().size());
    }

    @Test
    public void findsNewCropsAtMultiplesOfTwentyTicks() throws Exception {
        // The tick-0 frame comes before the second torchflower is placed, which must stay undrawn
        // at tick 19 and appear at tick 20.
        frame();
        level.put("minecraft:torchflower_crop", 1, 64, 0);
        level.time = 19;
        assertEquals(1, frame().size());
        level.time = 20;
        assertEquals(2, frame().size());
    }
}

// Stand-in for the Minecraft client; main plays one frame.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Scanner;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.rendalin.sodiumdelight.SodiumDelight;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private final RenderBuffers renderBuffers = new RenderBuffers(new MultiBufferSource.BufferSource());

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Makes a new dispatcher on every call, while Minecraft's getBlockRenderer returns the one it
     * keeps.
     */
    public BlockRenderDispatcher m_91289_() { return new BlockRenderDispatcher(); }

    public RenderBuffers m_91269_() { return renderBuffers; }

    /**
     * Reads the player's x y z, then groups of id x y z until input ends, placing each block
     * before the mod is built; Minecraft's main instead launches the game.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Scanner in = new Scanner(System.in);
        INSTANCE.f_91074_ = new LocalPlayer(new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble()));
        INSTANCE.f_91073_ = new ClientLevel();
        while (in.hasNext()) INSTANCE.f_91073_.put(in.next(), in.nextInt(), in.nextInt(), in.nextInt());
        new SodiumDelight();
        frame().forEach(System.out::println);
    }

    /**
     * Not in Minecraft: clears the one shared vertex list, posts an event for each of the three
     * stub stages with a new identity PoseStack, and returns that live list, so the next call
     * empties what a caller still holds.
     */
    public static List<String> frame() throws ReflectiveOperationException {
        List<String> vertices = INSTANCE.renderBuffers.m_110104_().vertices;
        vertices.clear();
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
        }
        return vertices;
    }
}

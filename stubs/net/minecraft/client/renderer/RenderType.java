// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

/**
 * Only two types, each printing its bare name; Minecraft has many more.
 */
public enum RenderType {
    SOLID, CUTOUT;

    public static RenderType m_110451_() { return SOLID; }

    public static RenderType m_110463_() { return CUTOUT; }
}

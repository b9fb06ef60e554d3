// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;

public record Block(Holder.Reference<Block> m_204297_) {}

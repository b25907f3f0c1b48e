// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BlockEntityType: a kind of block entity (the kinds are in BlockEntityTypes).
package net.minecraft.world.level.block.entity;

public final class BlockEntityType<T extends BlockEntity> {
}

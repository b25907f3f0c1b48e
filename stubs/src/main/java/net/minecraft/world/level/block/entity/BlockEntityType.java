// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BlockEntityType: a kind of block entity, and the kinds.
package net.minecraft.world.level.block.entity;

/**
 * Identity markers only: unlike Minecraft's types, these hold no factory or set of valid blocks
 * and are not registered.
 */
public final class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<FurnaceBlockEntity> FURNACE = new BlockEntityType<>();
    public static final BlockEntityType<SmokerBlockEntity> SMOKER = new BlockEntityType<>();
    public static final BlockEntityType<BlastFurnaceBlockEntity> BLAST_FURNACE = new BlockEntityType<>();
    public static final BlockEntityType<CampfireBlockEntity> CAMPFIRE = new BlockEntityType<>();
    public static final BlockEntityType<BellBlockEntity> BELL = new BlockEntityType<>();
    public static final BlockEntityType<BrushableBlockEntity> BRUSHABLE_BLOCK = new BlockEntityType<>();
    public static final BlockEntityType<SpawnerBlockEntity> MOB_SPAWNER = new BlockEntityType<>();
}

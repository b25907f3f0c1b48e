// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.entity.BlockEntityTypes (the name the mod reads): the same objects as BlockEntityType.X.
package net.minecraft.world.level.block.entity;

public final class BlockEntityTypes {
    public static final BlockEntityType<FurnaceBlockEntity> FURNACE = BlockEntityType.FURNACE;
    public static final BlockEntityType<SmokerBlockEntity> SMOKER = BlockEntityType.SMOKER;
    public static final BlockEntityType<BlastFurnaceBlockEntity> BLAST_FURNACE = BlockEntityType.BLAST_FURNACE;
    public static final BlockEntityType<CampfireBlockEntity> CAMPFIRE = BlockEntityType.CAMPFIRE;
    public static final BlockEntityType<BellBlockEntity> BELL = BlockEntityType.BELL;
    public static final BlockEntityType<BrushableBlockEntity> BRUSHABLE_BLOCK = BlockEntityType.BRUSHABLE_BLOCK;
    public static final BlockEntityType<SpawnerBlockEntity> MOB_SPAWNER = BlockEntityType.MOB_SPAWNER;

    private BlockEntityTypes() {
    }
}

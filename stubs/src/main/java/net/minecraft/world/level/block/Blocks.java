// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.Blocks: the blocks the mod, the stand-in's rules and the tests use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.entity.SmokerBlockEntity;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
    /**
     * Plain blocks here, so sand and gravel never fall, unlike Minecraft.
     */
    public static final Block SAND = new Block();
    public static final Block GRAVEL = new Block();
    public static final Block WATER = new LiquidBlock(Fluids.WATER);
    public static final Block LAVA = new LiquidBlock(Fluids.LAVA);
    public static final Block SUSPICIOUS_SAND = new BrushableBlock(SAND);
    public static final Block SUSPICIOUS_GRAVEL = new BrushableBlock(GRAVEL);
    public static final Block FURNACE = new AbstractFurnaceBlock(FurnaceBlockEntity::new);
    public static final Block SMOKER = new AbstractFurnaceBlock(SmokerBlockEntity::new);
    public static final Block BLAST_FURNACE = new AbstractFurnaceBlock(BlastFurnaceBlockEntity::new);
    public static final Block CAMPFIRE = new CampfireBlock();
    public static final Block SPAWNER = new SpawnerBlock();
    public static final Block BELL = new BellBlock();
    public static final Block POWDER_SNOW = new PowderSnowBlock();
    public static final Block WATER_CAULDRON = new LayeredCauldronBlock();
    /**
     * A plain block here, without the behaviour of Minecraft's pointed dripstone block.
     */
    public static final Block POINTED_DRIPSTONE = new Block();
}

// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.Blocks: the blocks the mod and the stand-in's rules use, registered under their vanilla ids.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air", AirBlock::new, BlockBehaviour.Properties.of().air());
    public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of());
    public static final Block DIRT = register("dirt", Block::new, BlockBehaviour.Properties.of());
    public static final Block SAND = register("sand", Block::new, BlockBehaviour.Properties.of());
    public static final Block GRAVEL = register("gravel", Block::new, BlockBehaviour.Properties.of());
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), BlockBehaviour.Properties.of().replaceable());
    public static final Block LAVA = register("lava", p -> new LiquidBlock(Fluids.LAVA, p), BlockBehaviour.Properties.of().replaceable());
    public static final Block MAGMA_BLOCK = register("magma_block", Block::new, BlockBehaviour.Properties.of());
    public static final Block SUSPICIOUS_SAND = register("suspicious_sand", p -> new BrushableBlock(SAND, p), BlockBehaviour.Properties.of());
    public static final Block SUSPICIOUS_GRAVEL = register("suspicious_gravel", p -> new BrushableBlock(GRAVEL, p), BlockBehaviour.Properties.of());
    public static final Block FURNACE = register("furnace", FurnaceBlock::new, BlockBehaviour.Properties.of());
    public static final Block SMOKER = register("smoker", SmokerBlock::new, BlockBehaviour.Properties.of());
    public static final Block BLAST_FURNACE = register("blast_furnace", BlastFurnaceBlock::new, BlockBehaviour.Properties.of());
    public static final Block CAMPFIRE = register("campfire", CampfireBlock::new, BlockBehaviour.Properties.of());
    public static final Block SPAWNER = register("spawner", SpawnerBlock::new, BlockBehaviour.Properties.of());
    public static final Block BELL = register("bell", BellBlock::new, BlockBehaviour.Properties.of());
    public static final Block POWDER_SNOW = register("powder_snow", PowderSnowBlock::new, BlockBehaviour.Properties.of().forceSolidOff());
    public static final Block CAULDRON = register("cauldron", CauldronBlock::new, BlockBehaviour.Properties.of());
    public static final Block WATER_CAULDRON = register("water_cauldron",
            p -> new LayeredCauldronBlock(Biome.Precipitation.RAIN, p), BlockBehaviour.Properties.of());
    public static final Block POWDER_SNOW_CAULDRON = register("powder_snow_cauldron",
            p -> new LayeredCauldronBlock(Biome.Precipitation.SNOW, p), BlockBehaviour.Properties.of());
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", PointedDripstoneBlock::new, BlockBehaviour.Properties.of().forceSolidOff());

    private Blocks() {
    }

    public static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        Block block = factory.apply(properties.setId(key));
        return Registry.register(BuiltInRegistries.BLOCK, key, block);
    }
}

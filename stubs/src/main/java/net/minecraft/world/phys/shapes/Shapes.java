// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.Shapes: the empty shape and the full block.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(true);
    private static final VoxelShape BLOCK = new VoxelShape(false);

    public static VoxelShape empty() {
        return EMPTY;
    }

    public static VoxelShape block() {
        return BLOCK;
    }
}

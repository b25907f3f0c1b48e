// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.Shapes: the full block.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape();

    public static VoxelShape block() {
        return BLOCK;
    }
}

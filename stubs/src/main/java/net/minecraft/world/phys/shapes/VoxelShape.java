// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.VoxelShape: a block-local shape, here only the full block.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    VoxelShape() {
    }
}

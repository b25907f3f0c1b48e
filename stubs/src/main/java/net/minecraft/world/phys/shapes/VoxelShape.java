// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.VoxelShape: a block-local shape, here a full block or nothing.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    private final boolean empty;

    VoxelShape(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }
}

// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.Shapes: the empty shape, the full block and boxes.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(null);
    private static final VoxelShape BLOCK = new VoxelShape(new AABB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0));

    private Shapes() {
    }

    public static VoxelShape empty() {
        return EMPTY;
    }

    public static VoxelShape block() {
        return BLOCK;
    }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public static VoxelShape create(AABB box) {
        return new VoxelShape(box);
    }
}

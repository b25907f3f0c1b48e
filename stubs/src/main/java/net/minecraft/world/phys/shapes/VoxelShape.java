// Stand-in for Minecraft 1.21.11 net.minecraft.world.phys.shapes.VoxelShape: a block-local shape, here one box or nothing.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean isEmpty() {
        return box == null;
    }

    public AABB bounds() {
        if (box == null) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        return box;
    }

    public List<AABB> toAabbs() {
        return box == null ? List.of() : List.of(box);
    }
}

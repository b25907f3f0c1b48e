// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.block.state.properties.IntegerProperty: an int property (the range is not checked here).
package net.minecraft.world.level.block.state.properties;

public final class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name) {
        super(name);
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name);
    }
}

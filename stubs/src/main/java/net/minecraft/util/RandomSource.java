// Stand-in for Minecraft 1.21.11 net.minecraft.util.RandomSource (an interface there): here java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public static RandomSource create() {
        return new RandomSource();
    }
}

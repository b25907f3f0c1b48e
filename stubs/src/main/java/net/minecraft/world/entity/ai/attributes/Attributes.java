// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register(2.0);
    public static final Holder<Attribute> ATTACK_SPEED = register(4.0);
    public static final Holder<Attribute> BLOCK_BREAK_SPEED = register(1.0);
    public static final Holder<Attribute> JUMP_STRENGTH = register(0.42);
    public static final Holder<Attribute> MAX_HEALTH = register(20.0);
    public static final Holder<Attribute> MINING_EFFICIENCY = register(0.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register(0.7);
    public static final Holder<Attribute> SUBMERGED_MINING_SPEED = register(0.2);

    /**
     * These are unregistered direct holders, unlike Minecraft's registry references.
     */
    private static Holder<Attribute> register(double defaultValue) { return Holder.direct(new Attribute(defaultValue)); }
}

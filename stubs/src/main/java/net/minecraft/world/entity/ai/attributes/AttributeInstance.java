// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.ai.attributes.AttributeInstance: no modifiers.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute) { baseValue = attribute.value().defaultValue(); }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    /**
     * No modifiers or clamping here, unlike Minecraft.
     */
    public double getValue() { return baseValue; }
}

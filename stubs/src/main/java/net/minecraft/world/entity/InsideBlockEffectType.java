// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.InsideBlockEffectType.
package net.minecraft.world.entity;

public enum InsideBlockEffectType { FREEZE }

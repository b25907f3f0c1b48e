// Stand-in for Minecraft 1.21.11 net.minecraft.world.damagesource.DamageType: a kind of damage (its message id and hunger cost).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}

package org.tordania.no_cooldowns;

/**
 * Exposes the attack strength ticker for reading and overwriting.
 */
public interface AttackStrengthTickerAccessor {
    int getAttackStrengthTicker2();
    void setAttackStrengthTicker(int i);
}

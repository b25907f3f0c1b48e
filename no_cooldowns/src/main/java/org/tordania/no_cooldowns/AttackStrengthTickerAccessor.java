/*
 * Declares a getter and setter pair for an integer attack strength ticker.
 */
package org.tordania.no_cooldowns;

public interface AttackStrengthTickerAccessor {
    int getAttackStrengthTicker();
    void setAttackStrengthTicker(int value);
}

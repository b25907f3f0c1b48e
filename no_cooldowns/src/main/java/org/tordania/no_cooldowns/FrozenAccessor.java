package org.tordania.no_cooldowns;

/**
 * The standable-strider state that StillMixin adds to Strider.
 */
public interface FrozenAccessor {

    /**
     * This state has no setter here, unlike the timeout.
     */
    boolean isFrozenByStandingPlayer();

    /**
     * The timeout is counted in ticks, going by the parameter name.
     */
    void setServerStillTimeoutStrider(int ticks);

    int getServerStillTimeoutStrider();
}

package org.tordania.no_cooldowns;

/**
 * The per-bell "rung by a player" flag that BellBlockMixin adds to BellBlockEntity.
 */
public interface BellAccess {

    /**
     * The flag stays set until clearPlayerActivation is called; calling this again changes
     * nothing.
     */
    void markPlayerActivated();

    boolean wasActivatedByPlayer();

    void clearPlayerActivation();
}

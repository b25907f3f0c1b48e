// Stand-in for Minecraft 1.21.11 net.minecraft.world.InteractionResult: the outcome of a use or an interaction.
package net.minecraft.world;

public sealed interface InteractionResult {
    Success SUCCESS = new Success(SwingSource.CLIENT);
    Success CONSUME = new Success(SwingSource.NONE);
    Fail FAIL = new Fail();
    Pass PASS = new Pass();

    default boolean consumesAction() {
        return this instanceof Success;
    }

    /**
     * Vanilla's Success also carries an item context.
     */
    record Success(SwingSource swingSource) implements InteractionResult {
    }

    record Fail() implements InteractionResult {
    }

    record Pass() implements InteractionResult {
    }

    enum SwingSource {
        NONE, CLIENT, SERVER
    }
}

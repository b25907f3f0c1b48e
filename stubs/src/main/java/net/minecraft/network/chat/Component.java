// Stand-in for Minecraft 1.21.11 net.minecraft.network.chat.Component: chat text; getString() is its plain text.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    String getString();

    List<Component> getSiblings();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** No language files here: the plain text of a translatable component is its key. */
    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent empty() {
        return new MutableComponent("");
    }
}

// Stand-in for Minecraft 1.21.11 net.minecraft.network.chat.Component: chat text; getString() is its plain text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    /** No language files here: the plain text of a translatable component is its key. */
    static Component translatable(String key) {
        return () -> key;
    }
}

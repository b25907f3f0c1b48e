// Stand-in for authlib com.mojang.authlib.GameProfile (as of Minecraft 1.21.11, a record): a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}

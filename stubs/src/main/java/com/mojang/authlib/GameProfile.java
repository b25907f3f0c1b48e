// Stand-in for authlib com.mojang.authlib.GameProfile (a record as of 1.21.11).
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}

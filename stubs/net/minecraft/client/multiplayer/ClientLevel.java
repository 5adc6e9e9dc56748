// Stand-in for the game's class.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}

// Stand-in for Ponder's ElementLink: a handle to a scene element.
package net.createmod.ponder.api.element;

public record ElementLink<T>(T element) {}

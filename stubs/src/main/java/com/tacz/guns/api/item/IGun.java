// Stand-in for TaCZ's IGun: marks gun items.
package com.tacz.guns.api.item;

public interface IGun {}

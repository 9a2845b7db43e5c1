// Stand-in for Create's HeatCondition: only what the catr mod uses.
package com.simibubi.create.content.processing.recipe;

public enum HeatCondition { NONE, HEATED, SUPERHEATED }

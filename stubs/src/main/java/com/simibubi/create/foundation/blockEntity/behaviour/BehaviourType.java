// Stand-in for Create's BehaviourType: an identity key for a block entity behaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

public final class BehaviourType<T extends BlockEntityBehaviour> {}

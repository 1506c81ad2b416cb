/*
 * Abstract extension of Firebase's RolloutAssignment that adds no members of its own.
 */
package app.rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public abstract class BaseRolloutAssignment extends RolloutAssignment {}

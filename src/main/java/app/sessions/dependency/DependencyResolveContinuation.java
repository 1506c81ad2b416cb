/*
 * Suspend frame for FirebaseSessionsDependencies.b. It keeps the dependencies object and, when
 * resumed through invokeSuspend, records the resumed value, marks resumeState and calls b again
 * with itself.
 */
package app.sessions.dependency;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Iterator;
import java.util.Map;

import app.context.ResumeTarget;

import coroutine.SuspendFrame;

import locking.Lock;

public final class DependencyResolveContinuation extends SuspendFrame {
   public Object first;
   public SessionSubscriber.Name name;
   public Lock mutex;
   public Map dependencyMap;
   public Map subscribers;
   public Iterator iterator;
   public Object result;
   public int resumeState;
   public final FirebaseSessionsDependencies dependencies;

   public DependencyResolveContinuation(FirebaseSessionsDependencies dependencies, ResumeTarget completion) {
      super(completion);
      this.dependencies = dependencies;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the top bit makes resumeState negative while keeping its lower 31 bits unchanged.
      this.resumeState |= Integer.MIN_VALUE;
      // Whatever b returns for this frame becomes the return value of invokeSuspend.
      return this.dependencies.b(this);
   }
}

/*
 * Runs the on-screen controller: it inflates the layout bound to ControllerViewModel, gathers
 * every BaseControlButton under the controller space, and routes raw multi-touch events to those
 * controls itself by hit-testing screen coordinates. The activePointers map ties each pointer id
 * to the control it pressed, so later move and up events reach that same control even after the
 * finger leaves it. Sensitivity values go from the host device record into the view model's
 * LiveData, and applySensitivity copies them into TouchPad and Analog controls. onResume starts
 * the connection routine and session timing, while onPause and onBackPressed release all held
 * inputs.
 */
package com.jb.bluetoothbuttons;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.activity.ActivityViewModelSource;
import app.activity.CallbackAdapter;
import app.activity.ControllerCallback;
import app.activity.ControllerConnectRoutine;
import app.activity.DataStoreSource;
import app.activity.HiltBaseActivity;
import app.ble.FirestoreSender;
import app.ble.MyPreference;
import app.ble.OutputReader;
import app.databinding.ControllerBinding;
import app.databinding.ControllerBindingImpl;
import app.bluetooth.BluetoothHidController;
import app.controls.BaseControlButton;
import app.controls.WheelButtonView;
import app.db.ProfileLookup;
import app.profile2.BluetoothDeviceData;
import touch.ScreenLayoutListener;

import com.jb.bluetoothbuttons.buttons.Analog;
import com.jb.bluetoothbuttons.buttons.TouchPad;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ControllerActivity extends HiltBaseActivity {
   public static final int $stable;
   /**
    * Screen position of the controller space's top-left corner, which onTouchEvent adds to event
    * coordinates before hit-testing against getLocationOnScreen values. onCreate sets it only when
    * the space is already laid out; otherwise it registers a ScreenLayoutListener, and both values
    * stay 0 until something assigns them.
    */
   public int spaceX;
   public int spaceY;
   public ControllerBinding binding;
   public RelativeLayout controllerSpace;
   public Integer selectedIndex;
   public BluetoothHidController bluetoothServiceHandler;
   public MyPreference myPreference;
   public FirestoreSender analyticsUtil;
   public boolean slidingKey;
   private final ViewModelLazy viewModel;
   /**
    * Maps each pointer id to the BaseControlButton it holds. An up event stores null under the id
    * instead of removing it, so a null value and a missing key both mean no control is held.
    */
   public final LinkedHashMap activePointers = new LinkedHashMap();
   /**
    * Filled by collectControls in descendant order. findControlAt and applySensitivity read only
    * this list, so a control added to the layout gets no touches or sensitivity until
    * collectControls runs again.
    */
   public final ArrayList controls;
   /** The connection state ControllerCallback saw last. */
   public Integer previousConnectionState;
   public static final int DEFAULT_FLAG = 0;
   /** DEFAULT_FLAG under the name DeviceCardBinding reads. */
   public static final int defaultCode = DEFAULT_FLAG;

   static {
      $stable = 0;
   }

   /**
    * The view model is not created here; ViewModelLazy resolves it on the first getViewModel call.
    */
   public ControllerActivity() {
      super(1);
      ActivityViewModelSource factorySource = new ActivityViewModelSource(this, 2);
      this.viewModel = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(ControllerViewModel.class),
         new ActivityViewModelSource(this, 3),
         factorySource,
         new DataStoreSource(1, null, this)
      );
      new ArrayList();
      this.controls = new ArrayList();
   }

   /**
    * Clears and refills controls. The traversal order matters because findControlAt keeps the
    * first of two equally sized overlapping controls.
    */
   public static final void collectControls(ControllerActivity activity) {
      ArrayList controls = activity.controls;
      controls.clear();
      RelativeLayout space = activity.getControllerSpace();
      // Walks every descendant view of the controller space
      Iterator iterator = ViewGroupKt.getDescendants(space).iterator();

      while(iterator.hasNext())  {
         View view = (View)iterator.next();
         if (view instanceof BaseControlButton) {
            controls.add(view);
         }
      }
   }

   /**
    * Only TouchPad and Analog controls change. A TouchPad takes the touchpad value unchanged as
    * its multiplier, and when that value is null it still falls through to the Analog check. For
    * Analog, a value v becomes 1 + 0.8v when v is not above 0 and 1 + 4v when v is above 0: v =
    * 0.5 gives 0.4, then 2.0, then 3.0; v = -0.5 gives -0.4, then 0.6; v = 0 gives 1.0. A null
    * LiveData value leaves the control unchanged.
    */
   public final void applySensitivity() {
      Iterator iterator = this.controls.iterator();

      while(iterator.hasNext())  {
         BaseControlButton control = (BaseControlButton)iterator.next();
         boolean isTouchPad = control instanceof TouchPad;
         if (!isTouchPad && !(control instanceof Analog)) {
            continue;
         }

         if (isTouchPad && this.getViewModel().touchpadSensitivity.getValue() != null) {
            TouchPad pad = (TouchPad)control;
            Object value = this.getViewModel().touchpadSensitivity.getValue();
            Intrinsics.checkNotNull(value);
            pad.setMultiplier(((Number)value).floatValue());
            continue;
         }

         if (control instanceof Analog && this.getViewModel().analogSensitivity.getValue() != null) {
            Analog analog = (Analog)control;
            Object value = this.getViewModel().analogSensitivity.getValue();
            Intrinsics.checkNotNull(value);
            float floatValue = ((Number)value).floatValue();
            // Positive values are scaled up more strongly than negative ones
            float sensitivity = floatValue * 0.8F;
            if (sensitivity > 0.0F) {
               sensitivity *= (float)5;
            }
            analog.sensitivity = sensitivity + 1.0F;
         }
      }
   }

   // Returns the control under the given screen point, preferring the smallest one when several overlap
   public final View findControlAt(float x, float y) {
      // Bounds use strict inequalities, so a point exactly on a control's edge misses it. x and y
      // must be screen coordinates to match getLocationOnScreen.
      ArrayList hits = new ArrayList();
      Iterator iterator = this.controls.iterator();

      while(iterator.hasNext())  {
         View view = (BaseControlButton)iterator.next();
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         int left = location[0];
         int top = location[1];
         if (x > left && x < view.getWidth() + left && y > top && y < view.getHeight() + top) {
            hits.add(view);
         }
      }

      // With several hits, the smallest width times height wins and a tie keeps the earlier hit.
      // For example, a 200x100 control (area 20000) under a 50x50 one (area 2500) yields the 50x50
      // control. With no hit the result is null.
      int size = hits.size();
      View result;
      if (size != 0) {
         if (size != 1) {
            result = (BaseControlButton)hits.get(0);
            Iterator hitIterator = hits.iterator();

            while(hitIterator.hasNext())  {
               View candidate = (BaseControlButton)hitIterator.next();
               int height = result.getHeight();
               int area = result.getWidth() * height;
               int candidateHeight = candidate.getHeight();
               if (area > candidate.getWidth() * candidateHeight) {
                  result = candidate;
               }
            }
         } else {
            result = (View)hits.get(0);
         }
      } else {
         result = null;
      }
      return result;
   }

   /**
    * Throws UninitializedPropertyAccessException if analyticsUtil was never assigned; the same
    * check guards controllerSpace, binding, myPreference and bluetoothServiceHandler.
    */
   public final FirestoreSender getAnalyticsUtil() {
      FirestoreSender sender = this.analyticsUtil;
      if (sender == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsUtil");
         throw null;
      }
      return sender;
   }

   public final RelativeLayout getControllerSpace() {
      RelativeLayout layout = this.controllerSpace;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("controllerSpace");
         throw null;
      }
      return layout;
   }

   public final ControllerViewModel getViewModel() {
      return (ControllerViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onBackPressed() {
      // Releases every held input first so nothing stays pressed after leaving. When the intent
      // extra from equals srv, back starts MainActivity and finishes this activity instead of the
      // default back handling.
      this.getViewModel().inputSender.releaseAll();
      String from = this.getIntent().getStringExtra("from");
      if (from != null && from.hashCode() == 114167 && from.equals("srv")) {
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
         return;
      }
      super.onBackPressed();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getAnalyticsUtil().send(40, System.currentTimeMillis());
      // Saved preferences go into the settings LiveData before the layout is inflated, so the
      // binding has them when executePendingBindings runs.
      MutableLiveData settings = this.getViewModel().settings;
      MyPreference preference = this.myPreference;
      if (preference == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myPreference");
         throw null;
      }
      settings.setValue(preference.load());
      LayoutInflater layoutInflater = this.getLayoutInflater();
      ControllerBinding inflated = (ControllerBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_controller, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      ControllerViewModel model = this.getViewModel();
      // 56: the binding's viewModel variable.
      inflated.setVariable(56, model);
      inflated.setLifecycleOwner(this);
      inflated.executePendingBindings();
      ViewDataBinding root = this.binding;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // binding must already be assigned here because setContentView uses its root.
      // controllerSpace can only be found after the content view is set.
      this.setContentView(root.getRoot());
      View found = this.findViewById(R.id.button_controller_space);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.controllerSpace = (RelativeLayout)found;
      View space = this.getControllerSpace();
      // The space's screen position is read only when layout is complete and no new layout is
      // pending. Otherwise getLocationOnScreen could return stale or zero values, so a
      // layout-change listener is registered instead.
      if (space.isLaidOut() && !space.isLayoutRequested()) {
         int[] location = new int[2];
         this.getControllerSpace().getLocationOnScreen(location);
         this.spaceX = location[0];
         this.spaceY = location[1];
      } else {
         space.addOnLayoutChangeListener(new ScreenLayoutListener(this, 3));
      }

      // Copies the host device's stored sensitivities into the view model. Either value may be
      // null, and a null value leaves its LiveData unchanged.
      ControllerViewModel sensitivityModel = this.getViewModel();
      BluetoothDeviceData device = sensitivityModel.bluetoothServiceHandler.hostDevice;
      if (device != null) {
         Number touchPadValue = device.touchpadSensitivity;
         if (touchPadValue != null) {
            float floatValue = touchPadValue.floatValue();
            sensitivityModel.touchpadSensitivity.setValue(floatValue);
         }

         Number analogValue = device.analogSensitivity;
         if (analogValue != null) {
            float floatValue = analogValue.floatValue();
            sensitivityModel.analogSensitivity.setValue(floatValue);
         }
      }

      // bluetoothServiceHandler must be set, or onCreate throws here.
      BluetoothHidController handler = this.bluetoothServiceHandler;
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothServiceHandler");
         throw null;
      }
      // Each observer is a ControllerCallback with its own index, 0 to 4, for connectionFailed,
      // layoutState, buttonState, displayState and selectedPosition in that order. Because the
      // activity is the lifecycle owner, they receive values only while it is at least started.
      LiveData connectionState = this.getViewModel().connectionFailed;
      connectionState.observe(this, new CallbackAdapter(1, new ControllerCallback(this, 0)));
      LiveData layoutState = this.getViewModel().layoutState;
      layoutState.observe(this, new CallbackAdapter(1, new ControllerCallback(this, 1)));
      LiveData buttonState = this.getViewModel().buttonState;
      buttonState.observe(this, new CallbackAdapter(1, new ControllerCallback(this, 2)));
      LiveData displayState = this.getViewModel().displayState;
      displayState.observe(this, new CallbackAdapter(1, new ControllerCallback(this, 3)));
      LiveData selectedPosition = this.getViewModel().selectedPosition;
      selectedPosition.observe(this, new CallbackAdapter(1, new ControllerCallback(this, 4)));

      // Loads the button profile only when the host device names one, its id is not -1 and buttons
      // has no value yet, so an existing list is never reloaded. A missing ProfileLookup sets
      // buttons to null. A non-empty result posts position 0, which reaches the selectedPosition
      // observer asynchronously.
      BluetoothDeviceData currentDevice = this.getViewModel().bluetoothServiceHandler.hostDevice;
      Number profileId;
      if (currentDevice != null) {
         profileId = currentDevice.profileId;
      } else {
         profileId = null;
      }
      if (profileId != null) {
         long id = profileId.longValue();
         if (id != -1L) {
            ControllerViewModel buttonModel = this.getViewModel();
            MutableLiveData buttons = buttonModel.buttons;
            if (buttons.getValue() == null) {
               ProfileLookup lookup = buttonModel.repository.profileLookup;
               buttons.setValue(lookup != null ? lookup.find(id) : null);
               List list = (List)buttons.getValue();
               if (list != null && !((Collection)list).isEmpty()) {
                  buttonModel.selectedPosition.postValue(0);
               }
            }
         }
      }

      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      MyPreference slidingPreference = this.myPreference;
      if (slidingPreference == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myPreference");
         throw null;
      }
      // slidingKey lets a press move from one plain button to another in onTouchEvent. Both
      // preferences default to false.
      this.slidingKey = slidingPreference.prefs.getBoolean("SlidingKey", false);
      MyPreference fullScreenPreference = this.myPreference;
      if (fullScreenPreference == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myPreference");
         throw null;
      }
      if (fullScreenPreference.prefs.getBoolean("FullScreenCtrl", false)) {
         View decorView = this.getWindow().getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
         // API 30 and later hide the system bars through WindowInsetsController; older versions
         // set the legacy system UI visibility flags instead.
         if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = decorView.getWindowInsetsController();
            if (insetsController != null) {
               insetsController.hide(WindowInsets.Type.systemBars());
            }
         } else {
            decorView.setSystemUiVisibility(5894);
         }
      }
   }

   @Override
   public final void onPause() {
      // Logs the pause and launches OutputReader on the sender's coroutine scope without waiting
      // for it. It then ends the session with the current time, marks the view model inactive and
      // releases every held input before the superclass pause.
      this.getAnalyticsUtil().send(41, System.currentTimeMillis());
      FirestoreSender sender = this.getAnalyticsUtil();
      BuildersKt.launch(sender.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutputReader(sender, null));
      ControllerViewModel model = this.getViewModel();
      long now = System.currentTimeMillis();
      model.myPreference.endSession(now);
      this.getViewModel().isActive.setValue(Boolean.FALSE);
      this.getViewModel().inputSender.releaseAll();
      super.onPause();
   }

   @Override
   public final void onResume() {
      // Records the session start, marks the view model active and launches
      // ControllerConnectRoutine in the view model's scope, so the routine is cancelled only when
      // the view model is cleared.
      super.onResume();
      this.getAnalyticsUtil().send(42, System.currentTimeMillis());
      ControllerViewModel model = this.getViewModel();
      long now = System.currentTimeMillis();
      model.myPreference.sessionStart = now;
      this.getViewModel().isActive.setValue(Boolean.TRUE);
      synchronized (this) {
         Log.i("BLE", "initiateConnection");
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerConnectRoutine(this, null));
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (event != null) {
         // Coordinates come from the pointer that caused this action and are shifted by spaceX and
         // spaceY into screen space. touched is used only by down events.
         int pointerId = event.getPointerId(event.getActionIndex());
         View touched = this.findControlAt(event.getX(event.findPointerIndex(pointerId)) + (float)this.spaceX, event.getY(event.findPointerIndex(pointerId)) + (float)this.spaceY);
         int action = event.getActionMasked();
         // 0/5: (pointer) down, 1/6: (pointer) up, 2: move
         if (action != 0 && action != 5) {
            if (action != 1 && action != 6) {
               // A move event carries every pointer, so each one is checked. A held
               // WheelButtonView, TouchPad or Analog receives the new screen position. A held
               // plain button changes only when slidingKey is on and the finger is now over a
               // different plain button.
               if (action == 2) {
                  int pointerCount = event.getPointerCount();
                  if (pointerCount > 0) {
                     int index = 0;

                     while(true) {
                        int movedId = event.getPointerId(index);
                        View target = this.findControlAt(event.getX(event.findPointerIndex(movedId)) + (float)this.spaceX, event.getY(event.findPointerIndex(movedId)) + (float)this.spaceY);
                        BaseControlButton held = (BaseControlButton)this.activePointers.get(movedId);
                        if (held != null) {
                           if (held instanceof WheelButtonView || held instanceof TouchPad || held instanceof Analog) {
                              held.setPosition(event.getX(event.findPointerIndex(movedId)) + (float)this.spaceX, event.getY(event.findPointerIndex(movedId)) + (float)this.spaceY);
                           } else if ((target instanceof BaseControlButton) && !(target instanceof WheelButtonView) && !(target instanceof TouchPad) && !(target instanceof Analog) && !Intrinsics.areEqual(held, target) && this.slidingKey) {
                              // Sliding from one button onto another releases the first and presses the second
                              held.onTouchUp(event);
                              ((BaseControlButton)target).onTouchDown(event);
                              this.activePointers.put(movedId, target);
                           }
                        }

                        if (index + 1 >= pointerCount) {
                           break;
                        }

                        ++index;
                     }
                  }
               }

               // Every branch ends by passing the event to the superclass and returning its
               // result.
               return super.onTouchEvent(event);
            } else {
               // Releases the control held by the lifted pointer, if any. A pointer that went down
               // outside every control has no entry, so nothing is released for it.
               int releasedId = event.getPointerId(event.getActionIndex());
               BaseControlButton released = (BaseControlButton)this.activePointers.get(releasedId);
               if (released != null) {
                  released.onTouchUp(event);
               }

               this.activePointers.put(releasedId, null);
               return super.onTouchEvent(event);
            }
         } else {
            // Records which control this pointer pressed, so later move and up events reach it
            // even if the finger drifts off.
            if (touched != null && touched instanceof BaseControlButton) {
               this.activePointers.put(pointerId, touched);
               ((BaseControlButton)touched).onTouchDown(event);
            }

            return super.onTouchEvent(event);
         }
      } else {
         return super.onTouchEvent(event);
      }
   }
}

/*
 * Lists eight input categories as enum constants that carry no fields or behaviour of their own.
 */
package app.profile2;

public enum InputKind {
   KEYBOARD_KEY(),
   KEYBOARD_MODIFIER(),
   MOUSE_BUTTON(),
   MEDIA_CONTROL(),
   GAME_CONTROL_MAIN(),
   GAME_CONTROL_2(),
   GAME_CONTROL_DPAD(),
   GAME_CONTROL_ANALOG();

   private InputKind() {
   }
}

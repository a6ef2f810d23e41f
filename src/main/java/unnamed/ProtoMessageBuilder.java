/*
 * A builder over a protobuf-lite message that copies itself through copyBuilder and gives the base
 * class's defaultInstance as its type's default.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageBase implements DefaultInstanceSource {
   @Override
   public final Object clone() {
      // Copies go through copyBuilder rather than Object.clone.
      return copyBuilder();
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ProtoMessageBuilder(ProtoMessage message) {
      super(message);
   }
}

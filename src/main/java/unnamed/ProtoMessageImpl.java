package unnamed;

public final class ProtoMessageImpl extends GeneratedMessageBase implements DefaultInstanceSource {
   @Override
   public final Object clone() {
      // Copies go through copyBuilder rather than Object.clone.
      return copyBuilder();
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ProtoMessageImpl(ProtoMessage message) {
      super(message);
   }
}

package unnamed;

public final class ProtoMessageImpl extends LiteMessageBuilder implements LiteMessageOrBuilder {
   @Override
   public final Object clone() {
      // Copies go through cloneBuilder rather than Object.clone.
      return cloneBuilder();
   }

   @Override
   public final LiteMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public ProtoMessageImpl(LiteMessage message) {
      super(message);
   }
}

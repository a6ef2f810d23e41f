package unnamed;

/** What an avatar shows for one contact or peer; fullName holds the display name. */
public class AvatarData {
    public final ObservableValue fullName = new ObservableValue();
}

package unnamed;

/**
 * One row of the call history list: the peer's avatar and name, the number called, the icon of
 * the call's status and whether the avatar is left out.
 */
public class ContactItem {
    public final AvatarData avatar;
    public final String phoneNumber;
    public final int rightImageId;
    public final boolean mStar;

    public ContactItem(AvatarData avatar, String phoneNumber, int rightImageId, boolean mStar) {
        this.avatar = avatar;
        this.phoneNumber = phoneNumber;
        this.rightImageId = rightImageId;
        this.mStar = mStar;
    }
}

package unnamed;

/**
 * Where avatar images are loaded from (ShareIntentHandler.executeRequest); filled with the
 * image-loading job.
 */
public final class AvatarRepository {
}

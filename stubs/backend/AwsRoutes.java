package backend;

/**
 * The AWS services that the app's mobile client calls: Cognito's identity service (routed under "/cognito" by its
 * Host) and S3 (a bucket's own host, routed under "/s3/{bucket}").
 */
final class AwsRoutes {
    private AwsRoutes() {
    }

    static void register(BackendServer server) {
    }
}

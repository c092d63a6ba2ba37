package backend;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

/**
 * The AWS services that the app's mobile client calls: Cognito's identity service (routed under "/cognito" by its
 * Host) and S3 (a bucket's own host, routed under "/s3/{bucket}").
 */
final class AwsRoutes {
    private static final String JSON = "application/x-amz-json-1.1";

    private AwsRoutes() {
    }

    static void register(BackendServer server) {
        // Cognito's identity service: one POST whose X-Amz-Target names the operation. GetId issues an identity
        // of the pool ("cognito_identities"); GetCredentialsForIdentity gives an issued one temporary credentials.
        server.route("POST", "cognito", "", call -> {
            String target = call.header("X-Amz-Target");
            JSONObject body = call.json();
            if ("AWSCognitoIdentityService.GetId".equals(target)) {
                String pool = body.getString("IdentityPoolId");
                String identity = pool.substring(0, pool.indexOf(':') + 1) + UUID.randomUUID();
                call.store.add("cognito_identities", new JSONObject(Map.of("identity_id", identity, "pool_id", pool)));
                return new BackendServer.Reply(200, new JSONObject(Map.of("IdentityId", identity)), JSON);
            } else if ("AWSCognitoIdentityService.GetCredentialsForIdentity".equals(target)) {
                String identity = body.getString("IdentityId");
                if (call.store.find("cognito_identities", "identity_id", identity) == null) {
                    return cognitoError("ResourceNotFoundException", "Identity '" + identity + "' not found.");
                }
                return new BackendServer.Reply(200, new JSONObject(Map.of("IdentityId", identity, "Credentials", Map.of(
                        "AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(),
                        "SecretKey", UUID.randomUUID().toString(),
                        "SessionToken", UUID.randomUUID().toString(),
                        "Expiration", System.currentTimeMillis() / 1000 + 3600))), JSON);
            }
            return cognitoError("UnknownOperationException", "Unknown operation " + target);
        });

        // S3: the buckets of the store ("s3_buckets", each with its region) and their objects' bytes by key
        // ("s3_objects", the content in base64). With no region of its own, the SDK first asks a bucket's region
        // (HEAD of the bucket, answered in x-amz-bucket-region).
        server.route("HEAD", "s3", "{bucket}/", call -> {
            JSONObject bucket = call.store.find("s3_buckets", "name", call.param("bucket"));
            return bucket == null ? new BackendServer.Reply(404, new byte[0], "application/xml")
                    : new BackendServer.Reply(200, new byte[0], "application/xml").header("x-amz-bucket-region", bucket.getString("region"));
        });
        // A PUT through the SDK comes signed in chunks (aws-chunked), with the bytes' MD5 (Content-MD5), which S3 checks
        // and answers as the ETag.
        server.route("PUT", "s3", "{bucket}/{key*}", call -> {
            String bucket = call.param("bucket");
            String key = call.param("key");
            if (call.store.find("s3_buckets", "name", bucket) == null) {
                return noSuchBucket();
            }
            byte[] bytes = String.valueOf(call.header("x-amz-content-sha256")).startsWith("STREAMING-") ? unchunk(call.bytes) : call.bytes;
            byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
            String sentMd5 = call.header("Content-MD5");
            if (sentMd5 != null && !sentMd5.equals(Base64.getEncoder().encodeToString(md5))) {
                return s3Error(400, "BadDigest", "The Content-MD5 you specified did not match what we received.");
            }
            JSONObject object = object(call.store, bucket, key);
            if (object == null) {
                object = call.store.add("s3_objects", new JSONObject(Map.of("bucket", bucket, "key", key)));
            }
            String type = call.header("Content-Type");
            object.put("content_type", type == null ? "binary/octet-stream" : type);
            object.put("content", Base64.getEncoder().encodeToString(bytes));
            return new BackendServer.Reply(200, new byte[0], "application/xml").header("ETag", "\"" + HexFormat.of().formatHex(md5) + "\"");
        });
        // A signed link's GET (the signature in its query).
        server.route("GET", "s3", "{bucket}/{key*}", call -> {
            if (call.store.find("s3_buckets", "name", call.param("bucket")) == null) {
                return noSuchBucket();
            }
            JSONObject object = object(call.store, call.param("bucket"), call.param("key"));
            if (object == null) {
                return s3Error(404, "NoSuchKey", "The specified key does not exist.");
            }
            return new BackendServer.Reply(200, Base64.getDecoder().decode(object.getString("content")), object.getString("content_type"));
        });
    }

    private static JSONObject object(Store store, String bucket, String key) {
        return store.where("s3_objects", o -> bucket.equals(o.optString("bucket")) && key.equals(o.optString("key")))
                .stream().findFirst().orElse(null);
    }

    private static BackendServer.Reply noSuchBucket() {
        return s3Error(404, "NoSuchBucket", "The specified bucket does not exist");
    }

    /** S3's error form: an XML Error with its code and message. */
    private static BackendServer.Reply s3Error(int status, String code, String message) {
        return new BackendServer.Reply(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>", "application/xml");
    }

    /** Cognito's error form: the exception's name in "__type". */
    private static BackendServer.Reply cognitoError(String type, String message) {
        return new BackendServer.Reply(400, new JSONObject(Map.of("__type", type, "message", message)), JSON);
    }

    /** The data of an aws-chunked body: chunks of "{hex size};chunk-signature=...\r\n{data}\r\n", the last one empty. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int lineEnd = indexOfCrLf(body, at);
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";", 2)[0], 16);
            if (size == 0) {
                return data.toByteArray();
            }
            data.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
    }

    private static int indexOfCrLf(byte[] body, int from) {
        for (int i = from; i + 1 < body.length; i++) {
            if (body[i] == '\r' && body[i + 1] == '\n') {
                return i;
            }
        }
        throw new BackendServer.Failure(400, "aws-chunked body ends without its last chunk");
    }
}

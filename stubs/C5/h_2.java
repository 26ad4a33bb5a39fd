// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package C5;

/** Image header reader. */
public interface h_2 {
    int g();

    short s();

    int p(byte[] buffer, int byteCount);

    long skip(long count);
}

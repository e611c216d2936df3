package pipeline;

/** A request passed through the pipeline's interceptors. */
public class Request {
}

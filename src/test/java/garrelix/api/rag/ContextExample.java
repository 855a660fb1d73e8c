/*
 * Starts an in-memory Context gRPC service on a free localhost port, then runs one client session
 * against it through a blocking stub. The service keeps a map from context id to that context's
 * messages, each stored under a generated message id. main creates a context, adds each argument,
 * deletes the first added message, deletes the context, then deletes it again to show the
 * NOT_FOUND error. The channel and server are shut down in a finally block, whatever the session
 * does.
 */
package garrelix.api.rag;

import garrelix.api.rag.ContextOuterClass.AddContextRequest;
import garrelix.api.rag.ContextOuterClass.AddContextResponse;
import garrelix.api.rag.ContextOuterClass.CreateContextRequest;
import garrelix.api.rag.ContextOuterClass.CreateContextResponse;
import garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest;
import garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse;
import garrelix.api.rag.ContextOuterClass.DeleteContextRequest;
import garrelix.api.rag.ContextOuterClass.DeleteContextResponse;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Plays the caller's part: serves a small in-memory Context on localhost through ContextGrpc,
 * then drives it with a blocking stub. Each command-line argument is added as a message.
 */
public final class ContextExample {

  /** Keeps each context's messages in memory, by message id. */
  static final class InMemoryContext extends ContextGrpc.ContextImplBase {
    /**
     * Concurrent maps, because the Netty server can run calls on different threads; each inner map
     * holds one context's messages keyed by message id.
     */
    private final Map<String, Map<String, String>> contexts = new ConcurrentHashMap<>();

    @Override
    public void create(CreateContextRequest request, StreamObserver<CreateContextResponse> responseObserver) {
      String contextId = UUID.randomUUID().toString();
      // Registers an empty message map so later add and deleteMessage calls can find this id; an
      // id that was never created gets NOT_FOUND.
      contexts.put(contextId, new ConcurrentHashMap<>());
      reply(responseObserver, CreateContextResponse.newBuilder().setContextId(contextId).build());
    }

    @Override
    public void add(AddContextRequest request, StreamObserver<AddContextResponse> responseObserver) {
      Map<String, String> messages = contexts.get(request.getContextId());
      // An unknown context id, including an empty one from a default request, stores nothing. The
      // return keeps the call from being completed after onError has already ended it.
      if (messages == null) {
        notFound(responseObserver, "context " + request.getContextId());
        return;
      }
      String messageId = UUID.randomUUID().toString();
      messages.put(messageId, request.getMessage());
      reply(responseObserver, AddContextResponse.newBuilder().setMessageId(messageId).build());
    }

    @Override
    public void delete(DeleteContextRequest request, StreamObserver<DeleteContextResponse> responseObserver) {
      // remove both checks for and deletes the context in one step, so a second delete of the same
      // id gets null and answers NOT_FOUND, which main shows at the end.
      if (contexts.remove(request.getContextId()) == null) {
        notFound(responseObserver, "context " + request.getContextId());
      } else {
        reply(responseObserver, DeleteContextResponse.getDefaultInstance());
      }
    }

    @Override
    public void deleteMessage(DeleteContextMessageRequest request,
                              StreamObserver<DeleteContextMessageResponse> responseObserver) {
      Map<String, String> messages = contexts.get(request.getContextId());
      // Short-circuits when the context is missing, so the message lookup is skipped; both cases
      // give the same NOT_FOUND, and its description names both ids.
      if (messages == null || messages.remove(request.getMessageId()) == null) {
        notFound(responseObserver, "message " + request.getMessageId() + " in context " + request.getContextId());
      } else {
        reply(responseObserver, DeleteContextMessageResponse.getDefaultInstance());
      }
    }

    /**
     * A unary answer is one onNext followed by onCompleted, which ends the call.
     */
    private static <T> void reply(StreamObserver<T> responseObserver, T response) {
      responseObserver.onNext(response);
      responseObserver.onCompleted();
    }

    /**
     * The description is the given text, for example "context abc" for an unknown context abc.
     */
    private static void notFound(StreamObserver<?> responseObserver, String what) {
      responseObserver.onError(Status.NOT_FOUND.withDescription(what).asRuntimeException());
    }
  }

  public static void main(String[] args) throws Exception {
    // Port 0 lets the operating system pick a free port, and server.getPort() reads it back for
    // the channel below.
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0))
        .addService(new InMemoryContext())
        .build()
        .start();
    // Plaintext, because the server is built without TLS.
    ManagedChannel channel = NettyChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    try {
      ContextGrpc.ContextBlockingStub stub = ContextGrpc.newBlockingStub(channel);
      String contextId = stub.create(CreateContextRequest.getDefaultInstance()).getContextId();
      System.out.println("created context " + contextId);
      // Stays null when there are no arguments, so the message-deletion step is skipped.
      String firstMessageId = null;
      for (String message : args) {
        String messageId = stub.add(
            AddContextRequest.newBuilder().setContextId(contextId).setMessage(message).build()).getMessageId();
        System.out.println("added message " + messageId + ": " + message);
        if (firstMessageId == null) {
          firstMessageId = messageId;
        }
      }
      if (firstMessageId != null) {
        stub.deleteMessage(DeleteContextMessageRequest.newBuilder()
            .setContextId(contextId).setMessageId(firstMessageId).build());
        System.out.println("deleted message " + firstMessageId);
      }
      DeleteContextRequest delete = DeleteContextRequest.newBuilder().setContextId(contextId).build();
      stub.delete(delete);
      System.out.println("deleted context " + contextId);
      try {
        // The context is already gone, so this call throws StatusRuntimeException with NOT_FOUND,
        // which is caught and printed.
        stub.delete(delete);
      } catch (StatusRuntimeException e) {
        System.out.println("deleting it again: " + e.getStatus());
      }
    } finally {
      // shutdownNow cancels any pending calls; the client side closes first, and each side waits
      // up to 5 seconds to terminate.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}

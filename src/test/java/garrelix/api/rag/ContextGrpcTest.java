/*
 * Tests the generated ContextGrpc bindings against an in-process server. A recording
 * implementation appends one line per call to the shared calls list and returns fixed responses,
 * and a delete of the id "missing" fails with NOT_FOUND. serve starts a named in-process server
 * and channel and keeps both in fields, so shutDown can stop them after each test. codeOf and
 * observe bring blocking, future and async calls down to a status code or a future that the tests
 * can compare. Other tests bind an AsyncService that overrides nothing and check the proto
 * descriptors.
 */
package garrelix.api.rag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import garrelix.api.rag.ContextOuterClass.AddContextRequest;
import garrelix.api.rag.ContextOuterClass.AddContextResponse;
import garrelix.api.rag.ContextOuterClass.CreateContextRequest;
import garrelix.api.rag.ContextOuterClass.CreateContextResponse;
import garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest;
import garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse;
import garrelix.api.rag.ContextOuterClass.DeleteContextRequest;
import garrelix.api.rag.ContextOuterClass.DeleteContextResponse;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;

public class ContextGrpcTest {
  /**
   * create ignores its request fields, so one default request is shared by all tests.
   */
  private static final CreateContextRequest CREATE = CreateContextRequest.getDefaultInstance();
  private static final DeleteContextRequest DELETE_MISSING =
      DeleteContextRequest.newBuilder().setContextId("missing").build();

  /**
   * JUnit makes a new instance for each test, so the list starts empty every time; the first test
   * asserts its full contents in call order.
   */
  private final List<String> calls = new ArrayList<>();
  private Server server;
  private ManagedChannel channel;

  /** Each handler records the fields it was given and answers with a response of its own. */
  private final BindableService recording = new ContextGrpc.ContextImplBase() {
    @Override
    public void create(CreateContextRequest request, StreamObserver<CreateContextResponse> responseObserver) {
      calls.add("create");
      responseObserver.onNext(CreateContextResponse.newBuilder().setContextId("ctx-1").build());
      responseObserver.onCompleted();
    }

    @Override
    public void add(AddContextRequest request, StreamObserver<AddContextResponse> responseObserver) {
      calls.add("add " + request.getContextId() + " " + request.getMessage());
      // The message id is built from the message, so "hello" gives "msg-hello" and proves the
      // message field reached the handler.
      responseObserver.onNext(AddContextResponse.newBuilder().setMessageId("msg-" + request.getMessage()).build());
      responseObserver.onCompleted();
    }

    @Override
    public void delete(DeleteContextRequest request, StreamObserver<DeleteContextResponse> responseObserver) {
      calls.add("delete " + request.getContextId());
      // Only the context id "missing" fails, with a bare NOT_FOUND status that has no description.
      if (request.getContextId().equals("missing")) {
        responseObserver.onError(Status.NOT_FOUND.asRuntimeException());
        return;
      }
      responseObserver.onNext(DeleteContextResponse.getDefaultInstance());
      responseObserver.onCompleted();
    }

    @Override
    public void deleteMessage(DeleteContextMessageRequest request,
                              StreamObserver<DeleteContextMessageResponse> responseObserver) {
      calls.add("deleteMessage " + request.getContextId() + " " + request.getMessageId());
      responseObserver.onNext(DeleteContextMessageResponse.getDefaultInstance());
      responseObserver.onCompleted();
    }
  };

  private ManagedChannel serve(ServerServiceDefinition service) throws Exception {
    String name = InProcessServerBuilder.generateName();
    // Direct executors on both sides run handlers without a hand-off to a thread pool, so each
    // call is recorded before the stub returns.
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
    // The assignment stores the channel for shutDown, and returning it lets callers build a stub
    // inline.
    return channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @After
  public void shutDown() {
    // server stays null in tests that never call serve, such as the descriptor test. serve sets
    // channel together with server, so this one check covers both.
    if (server != null) {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }

  /**
   * Returns OK when the call completes. Otherwise Status.fromThrowable finds the code in a
   * StatusRuntimeException or in its cause, for example inside the ExecutionException thrown by a
   * future's get.
   */
  private static Status.Code codeOf(Callable<?> call) {
    try {
      call.call();
      return Status.Code.OK;
    } catch (Exception e) {
      return Status.fromThrowable(e).getCode();
    }
  }

  /**
   * Adapts an async stub call to a future. The first onNext completes it and onError completes it
   * exceptionally. onCompleted does nothing, because a unary value has already arrived.
   */
  private static <T> CompletableFuture<T> observe(Consumer<StreamObserver<T>> call) {
    CompletableFuture<T> result = new CompletableFuture<>();
    call.accept(new StreamObserver<T>() {
      @Override public void onNext(T value) { result.complete(value); }
      @Override public void onError(Throwable t) { result.completeExceptionally(t); }
      @Override public void onCompleted() {}
    });
    return result;
  }

  @Test
  public void eachRpcReachesItsOwnHandlerWithTheRequestFields() throws Exception {
    // Sends one call of each kind, then compares the recorded lines to check routing, field
    // passing and order.
    ContextGrpc.ContextBlockingStub stub = ContextGrpc.newBlockingStub(serve(recording.bindService()));

    assertEquals("ctx-1", stub.create(CREATE).getContextId());
    assertEquals("msg-hello", stub.add(
        AddContextRequest.newBuilder().setContextId("ctx-1").setMessage("hello").build()).getMessageId());
    stub.deleteMessage(DeleteContextMessageRequest.newBuilder().setContextId("ctx-1").setMessageId("msg-hello").build());
    stub.delete(DeleteContextRequest.newBuilder().setContextId("ctx-1").build());

    assertEquals(Arrays.asList("create", "add ctx-1 hello", "deleteMessage ctx-1 msg-hello", "delete ctx-1"), calls);
  }

  @Test
  public void everyStubKindCompletesACallAndSurfacesAnErrorStatus() throws Exception {
    serve(recording.bindService());
    ContextGrpc.ContextBlockingStub blocking = ContextGrpc.newBlockingStub(channel);
    ContextGrpc.ContextBlockingV2Stub blockingV2 = ContextGrpc.newBlockingV2Stub(channel);
    ContextGrpc.ContextFutureStub future = ContextGrpc.newFutureStub(channel);
    ContextGrpc.ContextStub async = ContextGrpc.newStub(channel);

    assertEquals("ctx-1", blocking.create(CREATE).getContextId());
    assertEquals("ctx-1", blockingV2.create(CREATE).getContextId());
    assertEquals("ctx-1", future.create(CREATE).get().getContextId());
    // The typed lambda parameter fixes T for observe, so get() yields a CreateContextResponse.
    assertEquals("ctx-1", observe((StreamObserver<CreateContextResponse> o) -> async.create(CREATE, o)).get().getContextId());

    assertEquals(Status.Code.NOT_FOUND, codeOf(() -> blocking.delete(DELETE_MISSING)));
    assertEquals(Status.Code.NOT_FOUND, codeOf(() -> blockingV2.delete(DELETE_MISSING)));
    // get() wraps the failure in an ExecutionException; codeOf still reaches NOT_FOUND through its
    // cause.
    assertEquals(Status.Code.NOT_FOUND, codeOf(() -> future.delete(DELETE_MISSING).get()));
    assertEquals(Status.Code.NOT_FOUND, codeOf(
        () -> observe((StreamObserver<DeleteContextResponse> o) -> async.delete(DELETE_MISSING, o)).get()));
  }

  @Test
  public void bindServiceRegistersAllFourAndUnoverriddenRpcsAnswerUnimplemented() throws Exception {
    // The anonymous AsyncService overrides nothing, so every call falls through to the interface
    // defaults, which the assertions below expect to answer UNIMPLEMENTED.
    ServerServiceDefinition definition = ContextGrpc.bindService(new ContextGrpc.AsyncService() {});
    // One entry for each of create, add, delete and deleteMessage.
    assertEquals(4, definition.getMethods().size());
    ContextGrpc.ContextBlockingStub stub = ContextGrpc.newBlockingStub(serve(definition));

    assertEquals(Status.Code.UNIMPLEMENTED, codeOf(() -> stub.create(CREATE)));
    assertEquals(Status.Code.UNIMPLEMENTED, codeOf(() -> stub.add(AddContextRequest.getDefaultInstance())));
    assertEquals(Status.Code.UNIMPLEMENTED, codeOf(() -> stub.delete(DeleteContextRequest.getDefaultInstance())));
    assertEquals(Status.Code.UNIMPLEMENTED,
        codeOf(() -> stub.deleteMessage(DeleteContextMessageRequest.getDefaultInstance())));
  }

  @Test
  public void descriptorsResolveTheProtoServiceAndEachMethodByName() throws Exception {
    ServiceDescriptor service = ContextGrpc.getServiceDescriptor();
    assertEquals("garrelix.api.rag.Context", service.getName());
    assertEquals("context.proto",
        ((ProtoFileDescriptorSupplier) service.getSchemaDescriptor()).getFileDescriptor().getName());
    assertEquals(4, service.getMethods().size());
    // Each gRPC method carries its proto method descriptor. Its full name must equal the proto
    // service's full name, a slash, then the proto method name.
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      com.google.protobuf.Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(method.getFullMethodName(), proto);
      assertEquals(method.getFullMethodName(), proto.getService().getFullName() + "/" + proto.getName());
    }
  }
}

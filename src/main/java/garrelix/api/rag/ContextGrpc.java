/*
 * Provides the client and server wiring for a gRPC service named garrelix.api.rag.Context, which
 * has four unary calls: Create, Add, Delete and DeleteMessage. Each call has a cached
 * MethodDescriptor, built on first use, that pairs its full wire name with protobuf marshallers
 * for its request and response types from ContextOuterClass. Clients pick one of four stub kinds
 * (async callback, two blocking, ListenableFuture), and each opens calls on a Channel using those
 * descriptors and its own CallOptions. On the server, bindService wraps an AsyncService in
 * MethodHandlers keyed by an integer id, so each incoming call is routed by id to the matching
 * method. The descriptor getters and getServiceDescriptor all lock the same class monitor during
 * their first build.
 */
package garrelix.api.rag;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * gRPC client stubs and server bindings for the Context service.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ContextGrpc {

  /**
   * Private and empty, so the class is only a holder of static members and nested types and is
   * never instantiated.
   */
  private ContextGrpc() {}

  /**
   * Fully qualified service name sent on the wire. It must match the proto package and service, or
   * call paths such as "garrelix.api.rag.Context/Create" will not resolve on the server.
   */
  public static final java.lang.String SERVICE_NAME = "garrelix.api.rag.Context";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.CreateContextRequest,
      garrelix.api.rag.ContextOuterClass.CreateContextResponse> getCreateMethod;

  /**
   * Returns the descriptor for Create, built once and then shared. The annotation's fullMethodName
   * and the name passed to generateFullMethodName below must stay equal; both give
   * garrelix.api.rag.Context/Create.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Create",
      requestType = garrelix.api.rag.ContextOuterClass.CreateContextRequest.class,
      responseType = garrelix.api.rag.ContextOuterClass.CreateContextResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.CreateContextRequest,
      garrelix.api.rag.ContextOuterClass.CreateContextResponse> getCreateMethod() {
    // A local copy lets the volatile field be read only once on the fast path, so after the first
    // build callers return without taking the lock.
    io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.CreateContextRequest, garrelix.api.rag.ContextOuterClass.CreateContextResponse> getCreateMethod;
    // Double-checked locking. The outer null test skips the lock once the descriptor exists, and
    // the inner test stops two racing threads from each building one. Because the field is
    // volatile, a thread that sees it non-null also sees the fully built descriptor.
    if ((getCreateMethod = ContextGrpc.getCreateMethod) == null) {
      synchronized (ContextGrpc.class) {
        if ((getCreateMethod = ContextGrpc.getCreateMethod) == null) {
          // Sets the shared field and the local in one expression, so the value returned is the
          // one just published. The builder marks the call UNARY (one request, one response) and
          // turns on local trace sampling. Its marshallers, derived from each message's default
          // instance, parse and serialize the bytes, and its schema supplier lets tooling find the
          // proto method named Create.
          ContextGrpc.getCreateMethod = getCreateMethod =
              io.grpc.MethodDescriptor.<garrelix.api.rag.ContextOuterClass.CreateContextRequest, garrelix.api.rag.ContextOuterClass.CreateContextResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Create"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.CreateContextRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.CreateContextResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ContextMethodDescriptorSupplier("Create"))
              .build();
        }
      }
    }
    // Never null here: the value was either read from the field or just built under the lock.
    return getCreateMethod;
  }

  /**
   * Cached descriptor for Add. It starts null, is filled by the first getAddMethod call, and is
   * never replaced after that.
   */
  private static volatile io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.AddContextRequest,
      garrelix.api.rag.ContextOuterClass.AddContextResponse> getAddMethod;

  /**
   * Uses the same lock-guarded lazy build as getCreateMethod and differs only in the name Add and
   * the AddContext message types. Keep the annotation's name and the builder's name in step.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Add",
      requestType = garrelix.api.rag.ContextOuterClass.AddContextRequest.class,
      responseType = garrelix.api.rag.ContextOuterClass.AddContextResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.AddContextRequest,
      garrelix.api.rag.ContextOuterClass.AddContextResponse> getAddMethod() {
    io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.AddContextRequest, garrelix.api.rag.ContextOuterClass.AddContextResponse> getAddMethod;
    if ((getAddMethod = ContextGrpc.getAddMethod) == null) {
      synchronized (ContextGrpc.class) {
        if ((getAddMethod = ContextGrpc.getAddMethod) == null) {
          // The supplier gets the string Add, which getMethodDescriptor later passes to
          // findMethodByName. A misspelling there would yield a null proto method at lookup time
          // rather than fail while building.
          ContextGrpc.getAddMethod = getAddMethod =
              io.grpc.MethodDescriptor.<garrelix.api.rag.ContextOuterClass.AddContextRequest, garrelix.api.rag.ContextOuterClass.AddContextResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Add"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.AddContextRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.AddContextResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ContextMethodDescriptorSupplier("Add"))
              .build();
        }
      }
    }
    return getAddMethod;
  }

  /**
   * Cached descriptor for Delete. It stays null until getDeleteMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextRequest,
      garrelix.api.rag.ContextOuterClass.DeleteContextResponse> getDeleteMethod;

  /**
   * Same lazy build as the other getters, for the Delete call with DeleteContext request and
   * response types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Delete",
      requestType = garrelix.api.rag.ContextOuterClass.DeleteContextRequest.class,
      responseType = garrelix.api.rag.ContextOuterClass.DeleteContextResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextRequest,
      garrelix.api.rag.ContextOuterClass.DeleteContextResponse> getDeleteMethod() {
    io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextRequest, garrelix.api.rag.ContextOuterClass.DeleteContextResponse> getDeleteMethod;
    if ((getDeleteMethod = ContextGrpc.getDeleteMethod) == null) {
      synchronized (ContextGrpc.class) {
        if ((getDeleteMethod = ContextGrpc.getDeleteMethod) == null) {
          ContextGrpc.getDeleteMethod = getDeleteMethod =
              io.grpc.MethodDescriptor.<garrelix.api.rag.ContextOuterClass.DeleteContextRequest, garrelix.api.rag.ContextOuterClass.DeleteContextResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Delete"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.DeleteContextRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.DeleteContextResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ContextMethodDescriptorSupplier("Delete"))
              .build();
        }
      }
    }
    return getDeleteMethod;
  }

  /**
   * Cached descriptor for DeleteMessage. It stays null until getDeleteMessageMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest,
      garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> getDeleteMessageMethod;

  /**
   * Same lazy build, for DeleteMessage. The Java methods on stubs and AsyncService are called
   * deleteMessage, but only the string DeleteMessage is sent on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteMessage",
      requestType = garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest.class,
      responseType = garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest,
      garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> getDeleteMessageMethod() {
    io.grpc.MethodDescriptor<garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest, garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> getDeleteMessageMethod;
    if ((getDeleteMessageMethod = ContextGrpc.getDeleteMessageMethod) == null) {
      synchronized (ContextGrpc.class) {
        if ((getDeleteMessageMethod = ContextGrpc.getDeleteMessageMethod) == null) {
          // Gives the wire path garrelix.api.rag.Context/DeleteMessage, which must match the
          // server's registered name exactly, including case.
          ContextGrpc.getDeleteMessageMethod = getDeleteMessageMethod =
              io.grpc.MethodDescriptor.<garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest, garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteMessage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ContextMethodDescriptorSupplier("DeleteMessage"))
              .build();
        }
      }
    }
    return getDeleteMessageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ContextStub newStub(io.grpc.Channel channel) {
    // The anonymous factory tells AbstractStub how to make this stub type from a channel and
    // CallOptions, because the stub's constructor is private.
    io.grpc.stub.AbstractStub.StubFactory<ContextStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ContextStub>() {
        @java.lang.Override
        public ContextStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ContextStub(channel, callOptions);
        }
      };
    // The library's static newStub calls the factory with the channel and default CallOptions.
    // Later option changes go through the stub's build override instead.
    return ContextStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ContextBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub; it is handed to AbstractStub the same way as in newStub.
    io.grpc.stub.AbstractStub.StubFactory<ContextBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ContextBlockingV2Stub>() {
        @java.lang.Override
        public ContextBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ContextBlockingV2Stub(channel, callOptions);
        }
      };
    // Returns a stub whose calls block the calling thread until the response arrives.
    return ContextBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ContextBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the older blocking stub kind. For these four unary calls it behaves the same as
    // the V2 stub.
    io.grpc.stub.AbstractStub.StubFactory<ContextBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ContextBlockingStub>() {
        @java.lang.Override
        public ContextBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ContextBlockingStub(channel, callOptions);
        }
      };
    return ContextBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ContextFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub; every call on it returns immediately with a ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<ContextFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ContextFutureStub>() {
        @java.lang.Override
        public ContextFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ContextFutureStub(channel, callOptions);
        }
      };
    // Each newXxxStub call returns a new stub that is independent of any other stub on the same
    // channel.
    return ContextFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default method answers its call with UNIMPLEMENTED via
   * asyncUnimplementedUnaryCall, so an implementation overrides only the calls it serves, and the
   * rest still reply with a status instead of leaving the call open.
   */
  public interface AsyncService {

    /**
     * <pre>
     * create context
     * </pre>
     */
    default void create(garrelix.api.rag.ContextOuterClass.CreateContextRequest request,
                        io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.CreateContextResponse> responseObserver) {
      // Passing the descriptor lets the UNIMPLEMENTED status name the full method, for example
      // garrelix.api.rag.Context/Create.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateMethod(), responseObserver);
    }

    /**
     * <pre>
     * add message
     * </pre>
     */
    default void add(garrelix.api.rag.ContextOuterClass.AddContextRequest request,
                     io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.AddContextResponse> responseObserver) {
      // Default for Add; it replies UNIMPLEMENTED naming garrelix.api.rag.Context/Add.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddMethod(), responseObserver);
    }

    /**
     * <pre>
     * delete context
     * </pre>
     */
    default void delete(garrelix.api.rag.ContextOuterClass.DeleteContextRequest request,
                        io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextResponse> responseObserver) {
      // Default for Delete; it replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMethod(), responseObserver);
    }

    /**
     * <pre>
     * delete message
     * </pre>
     */
    default void deleteMessage(garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest request,
                               io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> responseObserver) {
      // Default for DeleteMessage; it replies UNIMPLEMENTED until overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMessageMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Context.
   */
  public static abstract class ContextImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how it is registered. It binds this instance through the
     * static bindService, which sends each call to whichever AsyncService methods this object
     * overrides.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ContextGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Context.
   */
  public static final class ContextStub
      extends io.grpc.stub.AbstractAsyncStub<ContextStub> {
    /**
     * Private: instances come only from ContextGrpc.newStub or from build.
     */
    private ContextStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The library calls this when a with-method such as withDeadline needs a copy. It returns a
     * new stub of the same type with the given channel and options and leaves this stub unchanged.
     */
    @java.lang.Override
    protected ContextStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ContextStub(channel, callOptions);
    }

    /**
     * <pre>
     * create context
     * </pre>
     */
    public void create(garrelix.api.rag.ContextOuterClass.CreateContextRequest request,
                       io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.CreateContextResponse> responseObserver) {
      // Opens a new ClientCall for each invocation from this stub's channel and options, then
      // returns without waiting. The single response, or an error status, is delivered later
      // through responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * add message
     * </pre>
     */
    public void add(garrelix.api.rag.ContextOuterClass.AddContextRequest request,
                    io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.AddContextResponse> responseObserver) {
      // Same non-blocking pattern as create, using the Add descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * delete context
     * </pre>
     */
    public void delete(garrelix.api.rag.ContextOuterClass.DeleteContextRequest request,
                       io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextResponse> responseObserver) {
      // Same non-blocking pattern, using the Delete descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * delete message
     * </pre>
     */
    public void deleteMessage(garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest request,
                              io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> responseObserver) {
      // Same non-blocking pattern, using the DeleteMessage descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMessageMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Context.
   */
  public static final class ContextBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ContextBlockingV2Stub> {
    /**
     * Private: instances come from newBlockingV2Stub or build.
     */
    private ContextBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy with the new channel and options, as the other stubs do.
     */
    @java.lang.Override
    protected ContextBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ContextBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * create context
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.CreateContextResponse create(garrelix.api.rag.ContextOuterClass.CreateContextRequest request) {
      // Blocks the calling thread until the one response arrives and returns it. A non-OK status
      // is thrown as a StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * add message
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.AddContextResponse add(garrelix.api.rag.ContextOuterClass.AddContextRequest request) {
      // Blocks until the Add response arrives; failures are thrown as in create.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * delete context
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.DeleteContextResponse delete(garrelix.api.rag.ContextOuterClass.DeleteContextRequest request) {
      // Blocks until the Delete response arrives.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * delete message
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse deleteMessage(garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest request) {
      // Blocks until the DeleteMessage response arrives.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMessageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Context.
   */
  public static final class ContextBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ContextBlockingStub> {
    /**
     * Private: instances come from newBlockingStub or build.
     */
    private ContextBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy with the new channel and options.
     */
    @java.lang.Override
    protected ContextBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ContextBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * create context
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.CreateContextResponse create(garrelix.api.rag.ContextOuterClass.CreateContextRequest request) {
      // Goes through the same blockingUnaryCall as ContextBlockingV2Stub.create, so both blocking
      // stubs give identical results for this call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * add message
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.AddContextResponse add(garrelix.api.rag.ContextOuterClass.AddContextRequest request) {
      // Same blocking Add call as the V2 stub.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * delete context
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.DeleteContextResponse delete(garrelix.api.rag.ContextOuterClass.DeleteContextRequest request) {
      // Same blocking Delete call as the V2 stub.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * delete message
     * </pre>
     */
    public garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse deleteMessage(garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest request) {
      // Same blocking DeleteMessage call as the V2 stub.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMessageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Context.
   */
  public static final class ContextFutureStub
      extends io.grpc.stub.AbstractFutureStub<ContextFutureStub> {
    /**
     * Private: instances come from newFutureStub or build.
     */
    private ContextFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy with the new channel and options.
     */
    @java.lang.Override
    protected ContextFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ContextFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * create context
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<garrelix.api.rag.ContextOuterClass.CreateContextResponse> create(
        garrelix.api.rag.ContextOuterClass.CreateContextRequest request) {
      // Returns at once with a ListenableFuture that completes with the response or fails with the
      // call's status. Cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * add message
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<garrelix.api.rag.ContextOuterClass.AddContextResponse> add(
        garrelix.api.rag.ContextOuterClass.AddContextRequest request) {
      // Future-returning Add; the call starts before this method returns.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * delete context
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<garrelix.api.rag.ContextOuterClass.DeleteContextResponse> delete(
        garrelix.api.rag.ContextOuterClass.DeleteContextRequest request) {
      // Future-returning Delete.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * delete message
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse> deleteMessage(
        garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest request) {
      // Future-returning DeleteMessage.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMessageMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 3 that MethodHandlers switches on. Each id must appear both in bindService and in
   * invoke's switch; an id bound but not matched in the switch reaches the default branch and
   * throws AssertionError.
   */
  private static final int METHODID_CREATE = 0;
  private static final int METHODID_ADD = 1;
  private static final int METHODID_DELETE = 2;
  private static final int METHODID_DELETE_MESSAGE = 3;

  /**
   * One handler object per bound method. It implements every ServerCalls handler interface so a
   * single class fits any of the async call helpers, although bindService here uses only the unary
   * one.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives the calls routed by methodId.
     */
    private final AsyncService serviceImpl;
    /**
     * Set once per handler by bindService; it picks the case in invoke.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Casts the erased request and observer back to the concrete types for methodId. The casts
     * hold because bindService pairs each id with the descriptor whose marshallers produce exactly
     * those types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE:
          serviceImpl.create((garrelix.api.rag.ContextOuterClass.CreateContextRequest) request,
              (io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.CreateContextResponse>) responseObserver);
          break;
        case METHODID_ADD:
          serviceImpl.add((garrelix.api.rag.ContextOuterClass.AddContextRequest) request,
              (io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.AddContextResponse>) responseObserver);
          break;
        case METHODID_DELETE:
          serviceImpl.delete((garrelix.api.rag.ContextOuterClass.DeleteContextRequest) request,
              (io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextResponse>) responseObserver);
          break;
        case METHODID_DELETE_MESSAGE:
          serviceImpl.deleteMessage((garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest) request,
              (io.grpc.stub.StreamObserver<garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse>) responseObserver);
          break;
        default:
          // Reached only if an id missing from the cases above was bound, and bindService binds
          // none.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the streaming interfaces. No Context call streams, so the
     * switch has no cases and every id lands on the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition by registering each descriptor with a unary handler that wraps
   * the given service and its id. The builder is seeded with getServiceDescriptor, which lists the
   * same four methods, and build checks that the added methods match that list, so a method has to
   * be added in both places.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              garrelix.api.rag.ContextOuterClass.CreateContextRequest,
              garrelix.api.rag.ContextOuterClass.CreateContextResponse>(
                service, METHODID_CREATE)))
        .addMethod(
          getAddMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              garrelix.api.rag.ContextOuterClass.AddContextRequest,
              garrelix.api.rag.ContextOuterClass.AddContextResponse>(
                service, METHODID_ADD)))
        .addMethod(
          getDeleteMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              garrelix.api.rag.ContextOuterClass.DeleteContextRequest,
              garrelix.api.rag.ContextOuterClass.DeleteContextResponse>(
                service, METHODID_DELETE)))
        .addMethod(
          getDeleteMessageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              garrelix.api.rag.ContextOuterClass.DeleteContextMessageRequest,
              garrelix.api.rag.ContextOuterClass.DeleteContextMessageResponse>(
                service, METHODID_DELETE_MESSAGE)))
        .build();
  }

  /**
   * Links the runtime descriptors to the protobuf schema from ContextOuterClass, so tooling such
   * as server reflection can read the message and service definitions.
   */
  private static abstract class ContextBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ContextBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file-level descriptor that holds the Context service and its message types.
      return garrelix.api.rag.ContextOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Finds the service by its short name Context inside that file; if the name differs, this
      // returns null.
      return getFileDescriptor().findServiceByName("Context");
    }
  }

  /**
   * Schema supplier for the whole service, attached in getServiceDescriptor. It adds nothing to
   * the base class.
   */
  private static final class ContextFileDescriptorSupplier
      extends ContextBaseDescriptorSupplier {
    ContextFileDescriptorSupplier() {}
  }

  /**
   * Schema supplier for one method, attached to each MethodDescriptor built by the getters above.
   */
  private static final class ContextMethodDescriptorSupplier
      extends ContextBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Short proto method name such as Create, used as the lookup key.
     */
    private final java.lang.String methodName;

    ContextMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves through the service descriptor, so a wrong service name or a wrong method name
      // gives null here.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds, once, the descriptor that groups the service name, its schema supplier and its
   * four methods. bindService passes it to the server definition builder.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once, using the same double-checked pattern as the method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ContextGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls each getter while holding the class lock. Those getters lock the same monitor,
          // and Java monitors are reentrant, so the nested locking cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ContextFileDescriptorSupplier())
              .addMethod(getCreateMethod())
              .addMethod(getAddMethod())
              .addMethod(getDeleteMethod())
              .addMethod(getDeleteMessageMethod())
              .build();
        }
      }
    }
    // Every caller gets the same instance after the first build.
    return result;
  }
}

package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.enums.VideoUploadStatus
import com.pellavio.app.brilelor2.repository.MasterRepository

/**
 * A ViewModel class holding the state of a video upload.
 *
 * @param masterRepository The repository backing this ViewModel.
 */
class VideoUploadViewModel(
    private val masterRepository: MasterRepository
) : ViewModel() {

    // LiveData to track the status of the video upload process
    private var videoUploadStatus: VideoUploadStatus = VideoUploadStatus.NOT_UPLOADED
    /**
     * Created with no initial value, so observers get nothing until one is set. It is separate
     * from videoUploadStatus above, which starts at NOT_UPLOADED.
     */
    private var uploadStatusLiveData = MutableLiveData<VideoUploadStatus>()

    // LiveData to track the status of the pre-signed URL retrieval
    private val preSignedUrlStatus = MutableLiveData<Any?>()

    // LiveData to track the status of uploading a file to AWS
    private val uploadFileToAwsStatus = MutableLiveData<Any?>()
}
